/*
 * One row type of BaseMultiAdapter: the type number it is registered under, how its view holder is
 * made, and how an item's data is bound to it. The newer code imports it also as
 * multitype./multiadapter.MultiItemViewDelegate; those imports point here.
 */
package multiitem;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface MultiItemViewDelegate {
    int getType();

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, Object bean, int position);
}
