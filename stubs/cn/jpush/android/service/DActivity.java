// Stand-in for JPush's cn.jpush.android.service.DActivity (push SDK): the activity the push service
// starts to wake the app's process. The push service can't be had here; this is an empty Activity.
package cn.jpush.android.service;

import android.app.Activity;

public class DActivity extends Activity {
}
