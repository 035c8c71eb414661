/*
 * Tracks from connectivity broadcasts whether the device has a connected active network, and tells
 * registered listeners. networkState stays null until the first decisive broadcast, and no one is
 * notified while it is null. A listener added later hears the current state at once. Listeners sit
 * in a HashSet, so adding the same one twice keeps a single entry.
 */
package com.my.fontsforinstagram.listner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkStateReceiver extends BroadcastReceiver {

    protected Set<NetworkStateReceiverListener> listeners;
    protected Boolean networkState;

    public NetworkStateReceiver() {
        listeners = new HashSet<>();
        networkState = null;
    }



    private void notifyState(NetworkStateReceiverListener listener) {
        if (networkState == null || listener == null) return;

        if (networkState) {
            listener.networkAvailable();
        } else {
            listener.networkUnavailable();
        }
    }

    private void notifyStateToAll() {
        for (NetworkStateReceiverListener listener : listeners)
            notifyState(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // When not connected, the state becomes false only if the broadcast reports no
        // connectivity at all. Otherwise the previous state is kept and sent again to every
        // listener.
        if(networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                networkState = false;
            }
            notifyStateToAll();
        } else {
            networkState = true;
            notifyStateToAll();
        }
    }

    public void addListener(NetworkStateReceiverListener l) {
        listeners.add(l);
        notifyState(l);
    }

    public void removeListener(NetworkStateReceiverListener l) {
        listeners.remove(l);
    }

    public interface NetworkStateReceiverListener  {
        void networkAvailable();
        void networkUnavailable();
    }
}
