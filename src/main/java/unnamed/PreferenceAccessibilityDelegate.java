/*
 * Supplies RecyclerView items with an accessibility delegate that wraps the base item delegate.
 * Node info is filled by the base delegate first. Then the host's adapter position is looked up
 * and, for a PreferenceGroupAdapter, the item at that position is fetched. Actions pass straight
 * to the base delegate.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import java.util.Objects;

@Deprecated
public class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
   public final AccessibilityDelegateCompat defaultDelegate;
   public final RecyclerView recyclerView;
   public final AccessibilityDelegateCompat delegate;

   public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
      super(recyclerView);
      // super is used explicitly, so the override below, which returns the wrapper, is bypassed.
      // The wrapper forwards to the base delegate stored here.
      this.defaultDelegate = super.getItemDelegate();
      this.delegate = new AccessibilityDelegateCompat() {
         @Override
         public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            PreferenceAccessibilityDelegate.this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info);
            // recyclerView is assigned only after the anonymous delegate is built, so this check
            // throws if node info is requested before the constructor finishes.
            Objects.requireNonNull(PreferenceAccessibilityDelegate.this.recyclerView);
            RecyclerView.ViewHolder holder = PreferenceAccessibilityDelegate.this.recyclerView.findContainingViewHolder(host);
            // A host that is not inside any view holder gives position -1.
            int position = holder != null ? holder.getAdapterPosition() : -1;
            RecyclerView.Adapter adapter = PreferenceAccessibilityDelegate.this.recyclerView.getAdapter();
            if (adapter instanceof PreferenceGroupAdapter) {
               ((PreferenceGroupAdapter) adapter).getItem(position);
            }

         }

         @Override
         public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return PreferenceAccessibilityDelegate.this.defaultDelegate.performAccessibilityAction(host, action, args);
         }
      };
      this.recyclerView = recyclerView;
   }

   @Override
   public AccessibilityDelegateCompat getItemDelegate() {
      return this.delegate;
   }
}
