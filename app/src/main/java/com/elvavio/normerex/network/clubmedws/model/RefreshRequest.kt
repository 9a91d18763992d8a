/*
 * Holds the refresh token, redirect URI and grant type sent to renew an access token.
 */
package com.elvavio.normerex.network.clubmedws.model

class RefreshRequest(val refresh_token: String,
                     val redirect_uri: String,
                     val grant_type: String)
