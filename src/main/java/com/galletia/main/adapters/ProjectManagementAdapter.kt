/*
 * Shows each project's name plus two labelled lines for its classification and its business type.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ProjectManagementListDataBean

class ProjectManagementAdapter(resourceId: Int, data: ArrayList<ProjectManagementListDataBean.Data>) :
    BaseQuickAdapter<ProjectManagementListDataBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {



    override fun convert(holder: BaseViewHolder, item: ProjectManagementListDataBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // A null type or business still shows the label, with nothing after the colon, so a
        // recycled row never keeps the previous item's text.
        if(item.type != null){
            holder.setText(R.id.tvXMFL,"项目分类:${item.type?.name}" )
        }else{
            holder.setText(R.id.tvXMFL,"项目分类:" )
        }
        if(item.business != null){
            holder.setText(R.id.tvFWLX,"业务类型:${item.business?.name}" )
        }else{
            holder.setText(R.id.tvFWLX,"业务类型:" )
        }
    }
}
