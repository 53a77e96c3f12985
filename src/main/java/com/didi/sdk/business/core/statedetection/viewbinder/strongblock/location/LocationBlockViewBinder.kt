/*
 * Shows a StrongInfo entry as a card with a title, content and a visible solid button that opens a
 * dialog. Binding reports the item id with code 1. Clicking the button shows a dialog through
 * DialogUtils using the application context, then reports again with the button text added.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.report.StateDetectReporter
import com.didi.sdk.tools.utils.DialogUtils
import me.drakeet.multitype.ItemViewBinder

class LocationBlockViewBinder :
    ItemViewBinder<StrongInfo, LocationBlockViewBinder.ViewHolder>() {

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
        // 按钮
        val view = binding.btSetting
        // The same layout is used elsewhere with this button hidden, so it is made visible on
        // every bind.
        view.visibility = View.VISIBLE
        view.setTextColor(view.resources.getColor(R.color.white))
        view.text = item.button?.text
        view.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
        view.setOnClickListener {
            DialogUtils.helper.showDialog(ContextProviderService.getInstance().appContext, null)

            // An empty string is reported when the item has no button or the button has no text,
            // matching the null-safe label set above.
            StateDetectReporter.report(1, item.id, item.button?.text?: "")
        }
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
