/*
 * Binds each HelpQuestionEntity into item_help_center_question, filling the question and answer
 * text views; BaseQuickAdapter handles inflation and recycling.
 */
package com.syvetro.manyouearth.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.entity.HelpQuestionEntity

class QuestionAdapter :
    BaseQuickAdapter<HelpQuestionEntity, BaseViewHolder>(R.layout.item_help_center_question) {

    override fun convert(holder: BaseViewHolder, item: HelpQuestionEntity) {
        holder.setText(R.id.question_textView, item.question)
        holder.setText(R.id.answer_textView, item.answer)
    }

}
