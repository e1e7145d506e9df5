// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk:linesdk), which no registry here serves:
// the login screen. Neither the LINE app nor a LINE web login can be reached here, so it closes at once with
// AUTHENTICATION_AGENT_ERROR for a login with a channel id, INTERNAL_ERROR for one without.
// The app's manifest declares it, as the SDK's own manifest would.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineAuthenticationActivity extends Activity {
    public static final String EXTRA_CHANNEL_ID = "com.linecorp.linesdk.channel_id";
    public static final String EXTRA_RESPONSE_CODE = "com.linecorp.linesdk.response_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        LineApiResponseCode code = channelId == null || channelId.isEmpty()
                ? LineApiResponseCode.INTERNAL_ERROR : LineApiResponseCode.AUTHENTICATION_AGENT_ERROR;
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESPONSE_CODE, code.name()));
        finish();
    }
}
