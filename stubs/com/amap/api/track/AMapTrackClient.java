// Stand-in for AMap's com.amap.api.track.AMapTrackClient (track service SDK); the app only declares a
// field of this type.
package com.amap.api.track;

public class AMapTrackClient {
}
