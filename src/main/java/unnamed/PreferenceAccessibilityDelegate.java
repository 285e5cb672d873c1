package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import java.util.Objects;

@Deprecated
public class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
   public final AccessibilityDelegateBase defaultDelegate;
   public final RecyclerView recyclerView;
   public final AccessibilityDelegateBase delegate;

   public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
      super(recyclerView);
      // The default delegate is captured before the wrapper is built, so the wrapper can forward
      // to it.
      this.defaultDelegate = super.e;
      this.delegate = new AccessibilityDelegateBase() {
         @Override
         public void onInitializeNodeInfo(View host, NodeInfo info) {
            PreferenceAccessibilityDelegate.this.defaultDelegate.onInitializeNodeInfo(host, info);
            // recyclerView is assigned after the wrapper is created. It is read only during
            // callbacks, by which time it is set.
            Objects.requireNonNull(PreferenceAccessibilityDelegate.this.recyclerView);
            RecyclerView.ViewHolder holder = RecyclerView.K(host);
            // The position is -1 when the view has no holder.
            int position = holder != null ? holder.e() : -1;
            RecyclerView.Adapter adapter = PreferenceAccessibilityDelegate.this.recyclerView.getAdapter();
            if (adapter instanceof PreferenceGroupAdapter) {
               ((PreferenceGroupAdapter) adapter).l(position);
            }

         }

         @Override
         public boolean performAction(View host, int action, Bundle args) {
            return PreferenceAccessibilityDelegate.this.defaultDelegate.performAction(host, action, args);
         }
      };
      this.recyclerView = recyclerView;
   }

   @Override
   public AccessibilityDelegateBase j() {
      return this.delegate;
   }
}
