// Stand-in for androidx RecyclerView: only its ViewHolder, which holds one row's view.
package androidx.recyclerview.widget;

import android.view.View;

import androidx.annotation.NonNull;

public class RecyclerView {

    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
