package unnamed;

import android.os.Bundle;

import java.util.Objects;

import lombok.Generated;

public class UsbDeviceStatus implements StatusHolder {
    public final int status;
    public final String path;
    public final Bundle extras;

    @Generated
    public UsbDeviceStatus(int status, String path, Bundle extras) {
        this.status = status;
        this.path = path;
        this.extras = extras;
    }

    @Override
    @Generated
    public int getStatus() {
        return this.status;
    }

    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UsbDeviceStatus)) {
            return false;
        } else {
            UsbDeviceStatus other = (UsbDeviceStatus)o;
            Objects.requireNonNull(other);
            if (this.status != other.status) {
                return false;
            } else {
                label41: {
                    String this$path = this.path;
                    String other$path = other.path;
                    if (this$path == null) {
                        if (other$path == null) {
                            break label41;
                        }
                    } else if (this$path.equals(other$path)) {
                        break label41;
                    }

                    return false;
                }

                Bundle this$extras = this.extras;
                Bundle other$extras = other.extras;
                if (this$extras == null) {
                    if (other$extras != null) {
                        return false;
                    }
                } else if (!this$extras.equals(other$extras)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Generated
    public int hashCode() {
        int result = 59 + this.status;
        String $path = this.path;
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        Bundle $extras = this.extras;
        result = result * 59 + ($extras == null ? 43 : $extras.hashCode());
        return result;
    }

    @Generated
    public String toString() {
        return "UsbDeviceStatus(status=" + this.status + ", path=" + this.path + ", extras=" + this.extras + ")";
    }
}
