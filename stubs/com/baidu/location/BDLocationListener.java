// Stand-in for Baidu's com.baidu.location.BDLocationListener (location SDK): receives each fix from the
// LocationClient stand-in, on the main thread.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
