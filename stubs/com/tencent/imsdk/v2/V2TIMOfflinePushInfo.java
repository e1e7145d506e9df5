// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the offline push settings of a sent message. Offline push does not exist on this machine.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
