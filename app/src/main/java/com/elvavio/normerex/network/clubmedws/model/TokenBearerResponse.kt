/*
 * Holds the token endpoint's reply: the access, refresh and ID tokens, the token type, the session
 * state and the access token lifetime as a Long expires_in.
 */
package com.elvavio.normerex.network.clubmedws.model

class TokenBearerResponse(val access_token: String,
                          val token_type: String,
                          val expires_in: Long,
                          val refresh_token: String,
                          val id_token: String,
                          val session_state: String)
