package com.melvivia.huanfu.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.PifuListInfo
import com.cytetor.lib.core.baseadapter.base.CommonViewBindingAdapter
import com.cytetor.lib.core.baseadapter.base.ViewBindingHolder
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.util.ClickUtil
import com.cytetor.lib.util.ToastUtil
import com.melvivia.huanfu.R
import com.melvivia.huanfu.databinding.AdapterHomePifuBinding
import com.melvivia.huanfu.df.DuihuanDF
import com.melvivia.huanfu.util.GlideRoundTransform
import com.jeremyliao.liveeventbus.LiveEventBus

class HomePifuAdapter(val con: Fragment, data: List<PifuListInfo>?) :
    CommonViewBindingAdapter<PifuListInfo, AdapterHomePifuBinding>(con.context, data) {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AdapterHomePifuBinding {
        return AdapterHomePifuBinding.inflate(inflater, container, false)
    }

    override fun convert(holder: ViewBindingHolder, data: PifuListInfo, position: Int) {
        (holder.getmViewBinding() as AdapterHomePifuBinding).apply {
            Glide.with(con.requireActivity()).load(
                data.imageUrl
            ).apply(RequestOptions().transform(GlideRoundTransform(mContext, 8))
                .placeholder(R.drawable.replace_holder)).into(ivLogo)
            tvName.text = data.name
            tvReceiver.text = "已兑换${data.receivedNum}件"
            tvGolden.text = data.gold.toString()
        }
    }

    override fun itemClick(binding: ViewBinding, holder: ViewBindingHolder) {
        if (binding is AdapterHomePifuBinding) {
            binding.tvDuihuan.setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (MMKVUtil.decodeBoolean(MMKVConstant.rewardAdShow)) {
                        val data = getData(holder.adapterPosition)
                        DuihuanDF(data).show(con.childFragmentManager, "duihuanDF")
                    } else {
                        val data = getData(holder.adapterPosition)
                        ToastUtil.showToast("您当前的金币为${
                            MMKVUtil.decodeInt(MMKVConstant.gold)
                        }，还需要签到领取活跃值，活跃值满足${data?.gold}方可兑换皮肤")
                        Handler().postDelayed({
                            LiveEventBus.get<Any?>(LiveEventConstant.maintab).post(1)
                        }, 2000)
                    }
                }
            }
        }
    }
}
