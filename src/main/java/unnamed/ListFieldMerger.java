/*
 * Freezes and merges list fields addressed by an offset, handling lazy lists, ProtoList lists and
 * plain lists differently. makeImmutableAt swaps in a read-only view unless the list is already
 * unmodifiable, and freezes a primitive ProtoList in place instead. mergeListsAt first makes the
 * target's list writable, with room for the source's elements, then combines the two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends ListFieldHandler {
    /**
     * The runtime class of a list wrapped by Collections.unmodifiableList, used to recognise lists
     * that are already read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public void makeImmutableAt(Object target, long offset) {
        List<?> list = (List) com.google.android.gms.internal.measurement.y1.j(target, offset);
        List<?> value;

        if (list instanceof LazyList) {
            value = ((LazyList) list).getUnmodifiableView();
        } else {
            Class<?> listClass = list.getClass();

            // A list that is already wrapped this way is left as it is, so a second call changes
            // nothing.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                return;
            } else if (list instanceof PrimitiveList && list instanceof ProtoList) {
                ProtoList mutableList = (ProtoList) list;

                if (mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                }
                return;
            }

            value = Collections.unmodifiableList(list);
        }

        com.google.android.gms.internal.measurement.y1.c.p(target, offset, value);
    }

    @Override
    public void mergeListsAt(Object target, Object source, long offset) {
        List sourceList = (List) com.google.android.gms.internal.measurement.y1.j(source, offset);
        int size = sourceList.size();
        List targetList = (List) com.google.android.gms.internal.measurement.y1.j(target, offset);

        if (!targetList.isEmpty()) {
            Class<?> listClass = targetList.getClass();
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                // An unmodifiable target is copied into an ArrayList sized for both lists, for
                // example 3 + 2 = 5, so appending needs no regrowth.
                ArrayList<Object> newTargetList = new ArrayList<>(targetList.size() + size);
                newTargetList.addAll(targetList);
                targetList = newTargetList;
                com.google.android.gms.internal.measurement.y1.c.p(target, offset, targetList);
            } else if (targetList instanceof UnmodifiableLazyList) {
                LazyArrayList firstList = new LazyArrayList(targetList.size() + size);
                UnmodifiableLazyList secondList = (UnmodifiableLazyList) targetList;
                // Copies the read-only lazy list's elements into the new, empty, writable
                // LazyArrayList.
                firstList.addAll(firstList.size(), secondList);
                targetList = firstList;
                com.google.android.gms.internal.measurement.y1.c.p(target, offset, firstList);
            } else {
                if (targetList instanceof PrimitiveList && targetList instanceof ProtoList) {
                    ProtoList mutableList = (ProtoList) targetList;

                    if (!mutableList.isModifiable()) {
                        // A frozen ProtoList is replaced by a mutable copy, while a modifiable one
                        // is appended to directly.
                        targetList = mutableList.mutableCopyWithCapacity(targetList.size() + size);
                        com.google.android.gms.internal.measurement.y1.c.p(target, offset, targetList);
                    }
                }
            }
        } else {
            // An empty target gets a fresh list of the matching kind, sized for the source.
            if (targetList instanceof LazyList) {
                targetList = new LazyArrayList(size);
            } else if (targetList instanceof PrimitiveList && targetList instanceof ProtoList) {
                targetList = ((ProtoList) targetList).mutableCopyWithCapacity(size);
            } else {
                targetList = new ArrayList<>(size);
            }
            com.google.android.gms.internal.measurement.y1.c.p(target, offset, targetList);
        }

        int targetSize = targetList.size();
        int sourceSize = sourceList.size();

        // Appends only when both lists hold elements; targetSize is the target's size before any
        // append.
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }

        // With an empty target, tmp is the source's own list object: target [] and source [a, b]
        // yields the source's list, not the fresh list made above.
        List tmp = targetSize > 0 ? targetList : sourceList;
        com.google.android.gms.internal.measurement.y1.c.p(target, offset, tmp);
    }
}
