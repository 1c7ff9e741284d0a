// Stand-in for Baidu's com.baidu.trace.Trace (Yingyan track SDK): a track, named by its entity
// (the track service can't be had here, so nothing is recorded).
package com.baidu.trace;

public class Trace {
    public void setEntityName(String entityName) {
    }
}
