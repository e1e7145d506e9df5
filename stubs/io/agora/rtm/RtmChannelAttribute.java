// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves:
// a channel attribute. The app sets none, so this stand-in keeps none and never reports attribute updates.
package io.agora.rtm;

public class RtmChannelAttribute {
}
