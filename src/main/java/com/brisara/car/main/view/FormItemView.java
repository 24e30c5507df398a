/*
 * A form row built through chained setters that return this. It has a label with an optional
 * required mark and arrow, plus a value area chosen by the setter used: a text input, read-only
 * content text, a single-choice group, two multiple-choice views, a clickable text or a remark
 * box. Setters switch visibilities so the chosen area shows and the arrow or content text hides.
 * Getters read back the input, content, remark, chosen index or stored object, and canEdit locks
 * or unlocks the inputs and choices.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class FormItemView extends FrameLayout {
    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.iv_go)
    ImageView iv_go;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.sigleChoice)
    ChoiceView sigleChoice;
    @BindView(R.id.multiplechoice_1)
    MultipleChoice multiplechoice_1;
    @BindView(R.id.multiplechoice_2)
    MultipleChoice multiplechoice_2;
    @BindView(R.id.ll_multiplechoice)
    LinearLayout ll_multiplechoice;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_remark_title)
    TextView tv_remark_title;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.tv_isMust)
    TextView tv_isMust;
    /**
     * Holds what setContentObject stored, so a caller can get back the value behind the displayed
     * text.
     */
    Object object;
    public FormItemView(Context context) {
        // Both shorter constructors chain to the three-argument one, which alone inflates and
        // binds.
        this(context,null);
    }

    public FormItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FormItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before binding, because ButterKnife looks up
        // the @BindView ids among the views just added.
        LayoutInflater.from(context).inflate(R.layout.view_form_item,this);
        ButterKnife.bind(this,this);
    }

    public  FormItemView  setItem(String item){
        tv_item.setVisibility(VISIBLE);
        tv_item.setText(item);
        return this;
    }

    public  FormItemView  setItem(String item,boolean isGo){
        tv_item.setVisibility(VISIBLE);
        tv_item.setText(item);
        iv_go.setVisibility(isGo ? VISIBLE : GONE);
        return this;
    }

    public  FormItemView  setItemGone(){
        tv_item.setVisibility(GONE);
        return this;
    }

    public  FormItemView  isMust(boolean isMust){
        tv_isMust.setVisibility(isMust ? VISIBLE : GONE);
        return this;
    }

    /**
     * Showing the input hides the arrow and the content text, so the row shows an input or content
     * but not both.
     */
    public  FormItemView  setEditHintText(String hint){
        et_input.setVisibility(VISIBLE);
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        et_input.setHint(hint);
        return this;
    }

    public  FormItemView  setEditHintText(String hint , int inputType){
        et_input.setVisibility(VISIBLE);
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        et_input.setHint(hint);
        et_input.setInputType(inputType);
        return this;
    }

    public  FormItemView  setEditHintText(String hint , int inputType, int maxLengh){
        et_input.setVisibility(VISIBLE);
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        et_input.setHint(hint);
        et_input.setInputType(inputType);
        // Replaces any filters already on the field. For example, a maxLengh of 11 stops input
        // after 11 characters.
        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengh)});
        return this;
    }


    public FormItemView setEditHintText(String hint , int inputType , EditTextListener editTextListener){
        et_input.setVisibility(VISIBLE);
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        et_input.setHint(hint);
        et_input.setInputType(inputType);
        // Each call adds another watcher, so calling this more than once stacks listeners on the
        // same field.
        et_input.addTextChangedListener(editTextListener);
        return this;
    }

    public  FormItemView  setEditText(String text){
        et_input.setVisibility(VISIBLE);
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        // null is shown as empty text.
        et_input.setText(text == null ? "" : text);
        return this;
    }

    public  FormItemView  setEvaluationEditText(String hint,String text){
        et_input.setVisibility(VISIBLE);
        // Accepts digits and a decimal point. Unlike the other input setters, this one keeps the
        // arrow visible and pins the field to the right with a 50dp margin.
        et_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        iv_go.setVisibility(VISIBLE);
        tv_content.setVisibility(GONE);
        et_input.setText(text == null ? "" : text);
        et_input.setHint(hint);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(50);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        et_input.setLayoutParams(layoutParams);
        return this;
    }

    public  FormItemView  setContentHint(String hint){
        tv_content.setVisibility(VISIBLE);
        tv_content.setHint(hint);
        return this;
    }

    public  FormItemView  setSingleChoiceItems(String[] items ,Integer selectIndex){
        // null becomes -1, which ChoiceView treats as having no default.
        Integer integer = selectIndex == null ? Integer.valueOf(-1) : selectIndex;
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        sigleChoice.setVisibility(VISIBLE);
        sigleChoice.setItems(items,integer);
        return this;
    }
    public  FormItemView  setSingleChoiceItems(String[] items ,int selectIndex, ChoiceView.OnCheckListener onCheckListener){
        // The listener is attached before the items are built, so an in-range default choice is
        // reported straight away.
        sigleChoice.setOnCheckListener(onCheckListener);
        setSingleChoiceItems(items,(Integer)selectIndex);
        return this;
    }

    public  FormItemView  setSingleChoiceCheck(Integer check){
        // null leaves the current choice unchanged.
        if (check == null) return this;
        sigleChoice.setCheck(check);
        return this;
    }

    public FormItemView setMultiplechoice1(String option , String content){
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        ll_multiplechoice.setVisibility(VISIBLE);
        multiplechoice_1.setVallue(option,content);
        return this;
    }
    public FormItemView setMultiplechoice2(String option , String content){
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        ll_multiplechoice.setVisibility(VISIBLE);
        multiplechoice_2.setVallue(option,content);
        return this;
    }
    public FormItemView setOnClickText(String text){
        iv_go.setVisibility(GONE);
        tv_content.setVisibility(GONE);
        tv_click.setVisibility(VISIBLE);
        tv_click.setText(text);
        return this;
    }

    public  FormItemView  canEdit(boolean canEdit){
        // Turning off focus and touch focus together means a locked field cannot take focus or
        // show a cursor, while its text stays visible.
        et_input.setFocusable(canEdit);
        et_input.setCursorVisible(canEdit);
        et_input.setFocusableInTouchMode(canEdit);

        et_remark.setFocusable(canEdit);
        et_remark.setCursorVisible(canEdit);
        et_remark.setFocusableInTouchMode(canEdit);

        // Removes any row click listener set earlier by the two-argument overload.
        setOnClickListener(null);

        sigleChoice.canEdit(canEdit);

        // Both overloads hide the arrow with INVISIBLE, which keeps its space in the layout,
        // whether the row is editable or locked.
        iv_go.setVisibility(INVISIBLE);
        return this;
    }

    public  FormItemView  canEdit(boolean canEdit , OnClickListener onClickListener){
        et_input.setFocusable(canEdit);
        et_input.setCursorVisible(canEdit);
        et_input.setFocusableInTouchMode(canEdit);

        et_remark.setFocusable(canEdit);
        et_remark.setCursorVisible(canEdit);
        et_remark.setFocusableInTouchMode(canEdit);

        // The row click listener is set whether canEdit is true or false.
        setOnClickListener(onClickListener);

        sigleChoice.canEdit(canEdit);

        iv_go.setVisibility(INVISIBLE);
        return this;
    }

    public FormItemView setContent(String content){
        tv_content.setText(content);
        return this;
    }
    public FormItemView setContentObject(Object object){
        this.object = object;
        tv_content.setText(object.toString());
        return this;
    }
    public Object getContentObject(){
        return object;
    }

    public FormItemView setRemark(String titleString,String remarkHint,String remark){
        ll_remark.setVisibility(VISIBLE);
        tv_remark_title.setText(titleString);
        et_remark.setHint(remarkHint);
        et_remark.setText(remark);
        return this;
    }

    public String getRemark() {
        return et_remark.getText().toString();
    }

    public String getContent() {
        return tv_content.getText().toString();
    }

    public String getMultiplechoice1(){
        return multiplechoice_1.getValue();
    }

    public String getEditText() {
        return et_input.getText().toString();
    }

    public Integer getCheck(){
        return sigleChoice.getCheck();
    }

    /**
     * A TextWatcher whose methods all do nothing, so a caller passing it to setEditHintText
     * overrides only the methods it needs.
     */
    public static class EditTextListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
