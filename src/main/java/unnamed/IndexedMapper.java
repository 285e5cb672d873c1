/*
 * Maps an int index to an element of the source given at construction. Kind 0 takes a track group
 * from a TrackGroupArray, kind 1 takes a Format from a TrackGroup, and kind 2 and any unlisted
 * kind take a track from an IMedia. Kinds 3 and 4 return a Pair of the index and an item from the
 * keymap activity's action adapter or from the profile fragment's STB model list, so the caller
 * gets each position next to its item.
 */
package unnamed;

import android.util.Pair;

import com.telvovia.stbemu.keymap.NewKeymapActivity;
import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment;

import java.util.function.IntFunction;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Objects;

import org.videolan.libvlc.interfaces.IMedia;

public final class IndexedMapper
implements IntFunction {
    public final int kind;
    public final Object source;

    public IndexedMapper(IMedia iMedia) {
        this.kind = 2;
        this.source = iMedia;
    }

    public IndexedMapper(TrackGroupArray trackGroupInfo) {
        this.kind = 0;
        this.source = trackGroupInfo;
    }

    public IndexedMapper(CreateProfileStep1Fragment createProfileStep1Fragment) {
        this.kind = 4;
        this.source = createProfileStep1Fragment;
    }

    public IndexedMapper(NewKeymapActivity newKeymapActivity) {
        this.kind = 3;
        this.source = newKeymapActivity;
    }

    public IndexedMapper(TrackGroup trackGroup) {
        this.kind = 1;
        this.source = trackGroup;
    }

    @Override
    public final Object apply(int n) {
        switch (this.kind) {
            // The default branch also covers kind 2, which the IMedia constructor sets.
            default: {
                return ((IMedia)this.source).getTrack(n);
            }
            case 4: {
                Object object = this.source;
                object = (CreateProfileStep1Fragment)object;
                // The null check fails fast if the source is null, before the list lookup.
                Objects.requireNonNull(object);
                return new Pair<Integer, Labeled>(n, ((CreateProfileStep1Fragment)object).stbModels.get(n));
            }
            case 3: {
                Object object = this.source;
                object = (NewKeymapActivity)object;
                Objects.requireNonNull(object);
                return new Pair<Integer, KeymapActionItem>(n, ((NewKeymapActivity)object).actionAdapter.getItem(n));
            }
            case 1: {
                return ((TrackGroup)this.source).getFormat(n);
            }
            // Kind 0 falls out of the switch into the TrackGroupArray lookup below.
            case 0: 
        }
        return ((TrackGroupArray)this.source).get(n);
    }
}
