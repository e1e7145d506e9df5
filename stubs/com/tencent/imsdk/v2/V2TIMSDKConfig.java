// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the start-up options handed to initSDK. The app keeps the SDK's defaults, so it sets none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
