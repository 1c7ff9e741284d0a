package ycyh.driver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 进程间保活用的空接口（AIDL 接口的 Java 形式，没有方法）：MessageService 和 GuardService
 * 的 onBind 返回 new ProcessConnection.Stub() {}，双方互相绑定，一方被杀时另一方收到断开通知。
 */
public interface ProcessConnection extends IInterface {

    abstract class Stub extends Binder implements ProcessConnection {
        private static final String DESCRIPTOR = "ycyh.driver.ProcessConnection";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
