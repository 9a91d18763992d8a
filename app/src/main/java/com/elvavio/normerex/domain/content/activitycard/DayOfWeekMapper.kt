package com.elvavio.normerex.domain.content.activitycard
