package com.elvavio.normerex.background

/**
 * The background work of a session (resort and taxonomy sync), created when the application
 * starts and driven by the app version callbacks.
 */
interface BackgroundSessionController
