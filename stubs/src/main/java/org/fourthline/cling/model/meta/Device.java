// Stand-in for Cling's Device: a UPnP device known by its details.
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
