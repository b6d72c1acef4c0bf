/*
 * Binder callback interface that delivers a PackageStats result and a success flag. Stub is the
 * receiving side and turns incoming transactions into onGetStatsCompleted calls.
 */
package app.stats.aidl;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PackageStatsObserver extends IInterface {
   void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException;

   public abstract static class Stub extends Binder implements PackageStatsObserver {
      public Stub() {
         // Registers this object under the descriptor string, so that callers in the same process
         // can get it back directly from the binder.
         this.attachInterface(this, "android.content.pm.IPackageStatsObserver");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("android.content.pm.IPackageStatsObserver");
            PackageStats stats;
            // The sender writes a nonzero int before a parceled PackageStats and zero for null,
            // then the success flag as another int, so the reads must keep this order.
            if (data.readInt() != 0) {
               stats = PackageStats.CREATOR.createFromParcel(data);
            } else {
               stats = null;
            }

            boolean succeeded = data.readInt() != 0;
            this.onGetStatsCompleted(stats, succeeded);
            return true;
         // This code is answered by writing the descriptor string into the reply.
         case 1598968902:
            reply.writeString("android.content.pm.IPackageStatsObserver");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }
   }
}
