// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the manager of the token endpoint's calls.
package com.kakao.sdk.auth

class AuthApiManager(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider()) {
    companion object {
        /** Kakao's error bodies are not modelled here: the error goes on as it is. */
        fun translateError(t: Throwable): Throwable = t
    }
}
