// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp, a vendor AAR), which no registry here serves:
// a data (pass-through) message. The app reads none of its fields.
package com.heytap.msp.push.mode;

public class DataMessage {
}
