/*
 * Fills each question row with the asker's name, company, question text and avatar, plus a reply
 * block that is shown only when the answer text is non-empty. BaseQuickAdapter calls convert for
 * each row it binds. The activity supplies the data through setNewData for page 1 and addData for
 * later pages.
 */
package com.norrirex.fire.fireui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrirex.fire.R;
import com.norrirex.fire.net.bean.QuestionDetailsModel;
import com.norrirex.fire.utils.ImageUtil;
import com.norrirex.fire.utils.StringUtil;

import javax.inject.Inject;

/**
 * 消防详情列表adapteer
 */
public class QuestionDetailsAdapter extends BaseQuickAdapter<QuestionDetailsModel, BaseViewHolder> {

    @Inject
    public QuestionDetailsAdapter() {
        // Starts with no data, so the list stays empty until the activity sets the first page.
        super(R.layout.item_course_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailsModel item) {
        helper.setText(R.id.questionUsername, item.getQuestionUsername());                 //提问人名字
        helper.setText(R.id.company, item.getCompany());                                 //公司
        helper.setText(R.id.question, item.getQuestion());                               //问题
        // Loaded through ImageUtil with the adapter's context into the row's avatar view.
        ImageUtil.showImage(mContext, item.getQuestionHeadPic(), helper.getView(R.id.questionHeadPic));        //头像
        //若回复有内容，显示"回复"内容，否则，不显示
        if (!StringUtil.isEmpty(item.getAnswer())) {
            // Here true means visible, because BaseQuickAdapter's setGone takes a visibility flag
            // and hides the view only when it is false.
            helper.setGone(R.id.rl_answer,true);                                                     //回复栏显示
            ImageUtil.showImage(mContext, item.getAnswerHeadPic(), helper.getView(R.id.mlv_reply_head));       //回复栏头像
            helper.setText(R.id.answerUsername, item.getAnswerUsername());                           //回复栏昵称
            helper.setText(R.id.answer, item.getAnswer());                                           //回复栏回复内容
        } else {
            // The block has to be hidden explicitly because rows are reused. Without this, a row
            // that earlier showed an answer would keep showing its old reply.
            helper.setGone(R.id.rl_answer,false);                                                     //回复栏隐藏
        }
    }


}
