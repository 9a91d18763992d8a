package com.elvavio.normerex.domain.content
