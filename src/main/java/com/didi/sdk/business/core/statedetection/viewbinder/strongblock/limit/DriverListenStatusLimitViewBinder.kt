/*
 * Shows a StrongInfo entry in a multitype RecyclerView list as a card with a title and content,
 * and hides the action button. onCreateViewHolder inflates the shared strong-button layout into a
 * ViewHolder that keeps its binding. onBindViewHolder reports the item id with code 1, then fills
 * in the two text views.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.report.StateDetectReporter
import me.drakeet.multitype.ItemViewBinder

class DriverListenStatusLimitViewBinder :
    ItemViewBinder<StrongInfo, DriverListenStatusLimitViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StrongInfo) {
        // This runs on every bind, so an item scrolled back into view is reported again.
        StateDetectReporter.report(1, item.id)
        val binding = holder.binding
        // 标题
        binding.txTitle.text = item.title
        // 标题描述
        binding.txContent.text = item.content
        // The shared layout contains a button, so it is hidden explicitly each time rather than
        // relying on the layout's default.
        binding.btSetting.visibility = View.GONE
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
