/*
 * Tracks one casting session, shared through getInstance: the connected UPnP device, the channel
 * being cast and an active flag. isCastCurrentChannel is true only after startConnected has set
 * the flag and the channel matches the one given to setConnectedDevice. It stays true until
 * stopConnected, or until getConnectedDeviceName finds no device.
 */
package com.bramenia.tvcat.utils;

import org.fourthline.cling.model.meta.Device;

import androidx.core.content.ContextCompat;

import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.UApp;

public class CastDeviceManager {

    private static CastDeviceManager instance;
    private Device<?, ?, ?> device;//当前连接的投屏设备
    private String connectedChannel;//当前投屏到电视的channel
    private boolean isConnected;//是否已连接投屏设备

    public CastDeviceManager() {
        isConnected = false;
    }

    public Device<?, ?, ?> getConnectedDevice() {
        return device;
    }

    public void setConnectedDevice(Device<?, ?, ?> device, String connectedChannel) {
        this.device = device;
        this.connectedChannel = connectedChannel;
    }

    public static CastDeviceManager getInstance() {
        if(instance == null)
            instance = new CastDeviceManager();
        return instance;
    }

    /**
     * With no device this also clears the connected flag. It then returns the generic cast title
     * string instead of a device name.
     */
    public String getConnectedDeviceName(){
        if(device == null) {
            isConnected = false;
            return ContextCompat.getString(UApp.getApplication(), AppResources.string.cast_title);
        } else
            return device.getDetails().getFriendlyName();
    }

    /**
     * channel must not be null, or equals throws. stopConnected leaves connectedChannel set, but
     * the flag check still makes the result false.
     */
    public boolean isCastCurrentChannel(String channel) {
        return isConnected && channel.equals(connectedChannel);
    }

    public void startConnected() {
        isConnected = true;
    }

    public void stopConnected() {
        isConnected = false;
        device = null;
    }
}
