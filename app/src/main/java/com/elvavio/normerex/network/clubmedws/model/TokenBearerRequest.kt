/*
 * Holds the six parameters of an OAuth 2.0 authorization-code token request. The property names
 * keep the protocol's snake_case spelling.
 */
package com.elvavio.normerex.network.clubmedws.model

class TokenBearerRequest(val scope: String,
                         val client_id: String,
                         val response_type: String,
                         val redirect_uri: String,
                         val grant_type: String,
                         val code: String)
