// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-*), which no registry here serves:
// the answer that carries an agt (a one-time token for the web).
package com.kakao.sdk.auth.model

class AgtResponse(val agt: String)
