// Stand-in for Baidu's com.baidu.trace.LBSTraceClient (Yingyan track SDK); the app only uses the type.
package com.baidu.trace;

public class LBSTraceClient {
}
