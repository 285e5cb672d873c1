/*
 * Wraps a ProfileArgs so it can travel through an Android Parcel, carrying only its uuid string.
 * Writing records each instance in a ParcelContext list and emits that instance's index, so an
 * instance already written in the same context is sent as its index alone. Reading uses the same
 * index either to return an instance already rebuilt or to build a new one, with its slot marked
 * PENDING while it is built. CREATOR and writeToParcel each start a fresh ParcelContext, so this
 * sharing lasts for one top-level write or read.
 */
package com.telvovia.stbemu.activities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelContext;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class ProfileArgs$$Parcelable implements Parcelable, ParcelWrapper<com.telvovia.stbemu.activities.ProfileArgs> {



    /**
     * The wrapped instance, written by writeToParcel and handed back by getParcel.
     */
    private com.telvovia.stbemu.activities.ProfileArgs profileArgs$$0;

    public static final Parcelable.Creator<ProfileArgs$$Parcelable> CREATOR = new Parcelable.Creator<ProfileArgs$$Parcelable>() {

        @Override
        public ProfileArgs$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new context per top-level read, so indices written into this parcel start again
            // from zero.
            return new ProfileArgs$$Parcelable(read(parcel$$2, new ParcelContext()));
        }



        @Override
        public ProfileArgs$$Parcelable[] newArray(int size) {
            return new ProfileArgs$$Parcelable[size];
        }
    };



    public ProfileArgs$$Parcelable(com.telvovia.stbemu.activities.ProfileArgs profileArgs$$2) {
        profileArgs$$0 = profileArgs$$2;
    }



    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(profileArgs$$0, parcel$$0, flags, new ParcelContext());
    }



    /**
     * Wire format is an int index into the context's entries, followed by the uuid string only on
     * an instance's first occurrence; writing the same object twice in one context gives 0, uuid,
     * then 0 alone.
     */
    public static void write(com.telvovia.stbemu.activities.ProfileArgs profileArgs$$1, Parcel parcel$$1, int flags, ParcelContext parcelContext$$0) {
        // Look up an instance that was already written, compared by identity
        int identity$$0 = -1;
        for (int index = 0; index < parcelContext$$0.entries.size(); index++) {
            if (parcelContext$$0.entries.get(index) == profileArgs$$1) {
                identity$$0 = index;
                break;
            }
        }
        if(identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcelContext$$0.entries.add(profileArgs$$1);
            // After the add, size minus one is the slot just taken, so the first new instance gets
            // index 0, the next 1, and so on.
            parcel$$1.writeInt(parcelContext$$0.entries.size() - 1);
            parcel$$1.writeString(profileArgs$$1.getUuid());
        }
    }



    /**
     * Expects indices in the order write produced them, so a new index always equals the current
     * list length; a known index returns the stored object, and a PENDING one means the instance
     * is still being built, which is treated as a loop.
     */
    public static com.telvovia.stbemu.activities.ProfileArgs read(Parcel parcel$$3, ParcelContext parcelContext$$1) {
        int identity = parcel$$3.readInt();
        if (parcelContext$$1.entries.size()>identity) {
            if (parcelContext$$1.entries.get(identity) != ParcelContext.PENDING) {
                return (com.telvovia.stbemu.activities.ProfileArgs) parcelContext$$1.entries.get(identity);
            } else {
                throw  new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // Reserves the slot before construction so any nested read of the same index finds
            // PENDING rather than reading past it.
            parcelContext$$1.entries.add(ParcelContext.PENDING);
            int position = parcelContext$$1.entries.size()-1;
            com.telvovia.stbemu.activities.ProfileArgs profileArgs$$6 = new com.telvovia.stbemu.activities.ProfileArgs();
            if(parcelContext$$1.entries.size()>position) {
                parcelContext$$1.entries.remove(position);
            }
            parcelContext$$1.entries.add(position,profileArgs$$6);
            profileArgs$$6.setUuid(parcel$$3.readString());
            // Stores the instance again at the index read from the parcel; when the stream came
            // from write this is the same slot as position, so the list keeps one entry per index.
            if(parcelContext$$1.entries.size()>identity) {
                parcelContext$$1.entries.remove(identity);
            }
            parcelContext$$1.entries.add(identity,profileArgs$$6);
            return profileArgs$$6;
        }
    }



    @Override
    public com.telvovia.stbemu.activities.ProfileArgs getParcel() {
        return profileArgs$$0;
    }

}
