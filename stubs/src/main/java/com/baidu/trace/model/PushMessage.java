// Stand-in for the track SDK's PushMessage: a message the track server pushes. The stand-in never
// pushes any, so it carries nothing.
package com.baidu.trace.model;

public class PushMessage {
}
