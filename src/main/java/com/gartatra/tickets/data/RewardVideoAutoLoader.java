/*
 * One class serves three unrelated roles by reusing its untyped fields, and the constructor used
 * decides which casts later succeed. Built from a disk cache and an entry, it edits that entry:
 * newFile marks value 0 as written and returns its clean file, and commit completes the edit.
 * Built from a context supplier and a network callback, it watches the default network. Built
 * empty, with its public fields then set directly, it shows a reward ad once when autoloading
 * succeeds and runs a callback when loading fails.
 */
package com.gartatra.tickets.data;

import android.net.ConnectivityManager;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.disklrucache.DiskLruCacheEntry;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityNetworkCallback;
import com.bumptech.glide.manager.ContextSupplier;

import component.AppComponent2;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

import helper.FragmentContextHelper;

public final class RewardVideoAutoLoader implements ATRewardVideoAutoLoadListener, ConnectivityMonitor {
    // The fields are shared by the roles this class plays: cache editor, connectivity monitor and reward ad loader.
    public boolean shouldShow;
    public Object target;
    public Object entry;
    public Object state;

    public RewardVideoAutoLoader(DiskLruCache diskLruCache, DiskLruCacheEntry diskLruCacheEntry) {
        this.target = diskLruCache;
        this.entry = diskLruCacheEntry;
        // A readable entry needs no written-flags array; otherwise the array holds one flag per
        // cache value, for example three flags when valueCount is 3.
        this.state = diskLruCacheEntry.readable ? null : new boolean[diskLruCache.valueCount];
    }

    @Override
    public final boolean register() {
        ContextSupplier contextSupplier = (ContextSupplier) this.state;
        ConnectivityManager connectivityManager = (ConnectivityManager) contextSupplier.get();
        // Records whether a network is active at registration time, before the callback begins
        // reporting changes.
        this.shouldShow = connectivityManager.getActiveNetwork() != null;
        try {
            connectivityManager.registerDefaultNetworkCallback((ConnectivityNetworkCallback) this.target);
            return true;
        } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", Log.WARN);
            return false;
        }
    }

    @Override
    public final void unregister() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((ContextSupplier) this.state).get();
        connectivityManager.unregisterNetworkCallback((ConnectivityNetworkCallback) this.target);
    }

    /**
     * Passes true as the success flag to completeEdit, so the written values are kept.
     */
    public final void commit() throws IOException {
        DiskLruCache.completeEdit((DiskLruCache) this.target, this, true);
    }

    public final File newFile() {
        synchronized (((DiskLruCache) this.target)) {
            DiskLruCacheEntry diskLruCacheEntry = (DiskLruCacheEntry) this.entry;
            // Only the entry's current editor may get its file; any other editor gets an
            // IllegalStateException.
            if (diskLruCacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // For an entry that is not yet readable, value 0 is flagged as written by this edit.
            if (!diskLruCacheEntry.readable) {
                ((boolean[]) this.state)[0] = true;
            }
            // The cache directory is created under the cache lock, so it exists before the caller
            // writes the returned file.
            File file = diskLruCacheEntry.cleanFiles[0];
            ((DiskLruCache) this.target).directory.mkdirs();
            return file;
        }
    }

    /**
     * Any load failure invokes target as a no-argument callback, the same function that the event
     * forwarder later runs on a reward.
     */
    @Override
    public final void onRewardVideoAutoLoadFail(String placementId, AdError errorInfo) {
        ((Function0) this.target).invoke();
    }

    @Override
    public final void onRewardVideoAutoLoaded(String placementId) {
        // shouldShow makes showing one-shot: clearing it after the first show stops later autoload
        // events from displaying the ad again.
        if (this.shouldShow) {
            // In this role entry must be a LifecycleOwner and state an AppComponent2, or the casts
            // throw.
            ATRewardVideoAutoAd.show(FragmentContextHelper.fromOwner((LifecycleOwner) this.entry), "PLACEMENT_ID_PLACEHOLDER", new RewardVideoEventForwarder((AppComponent2) this.state, (Function0) this.target));
            this.shouldShow = false;
        }
    }

    /**
     * All fields start null and shouldShow false, so the ad role shows nothing until the caller
     * sets them.
     */
    public RewardVideoAutoLoader() {
    }

    /**
     * Connectivity role: register() registers networkCallback with the ConnectivityManager
     * that contextSupplier supplies, unregister() unregisters it.
     */
    public RewardVideoAutoLoader(ContextSupplier contextSupplier, ConnectivityNetworkCallback networkCallback) {
        this.state = contextSupplier;
        this.target = networkCallback;
    }
}
