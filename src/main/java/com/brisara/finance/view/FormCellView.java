/*
 * Provides a form row that inflates form_cell_view into itself and copies its flags and texts from
 * the FormCellView XML attributes. load turns those fields into view state. canEdit and canClick
 * pick one of three modes: a plain EditText, a clickable read-only text with an arrow, or a
 * selectable non-editable text. value() and value(String) read and write whichever view the mode
 * uses. An Rx stream of that view's text, also returned by nomalObser, calls reset, which drops an
 * error shown by error() once the text differs. hintText, enable and disable rerun load and keep
 * the current value.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.brisara.car.R;
import com.brisara.car.main.utils.Toast;
import com.brisara.finance.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class FormCellView extends LinearLayout {

    boolean canClick;//设置是否可以点击 (默认不可以,一旦设置可以点击,则使用文本显示,并且不能编辑。)

    boolean bottomLine;//是否显示分割线（默认显示）

    boolean canEdit;//设置是否可以编辑（默认可以编辑）

    boolean clear;//设置是否可以清除内容（默认不可）

    boolean require;//用于标记必填项（默认选填）

    String mainText;//主标题

    String hintText;//编辑框提示语

    int imageRight;//最右边的图片的资源id

    String waringText;//最下边的提示语

    int inputType;//输入格式 2 为数字输入法，3 为小数输入法

    /**
     * Defaults to Integer.MAX_VALUE, so the length filter built in load limits nothing unless the
     * attribute is set.
     */
    int maxLength;

    private RelativeLayout root;
    private TextView tv_require_tag;
    private TextView tv_mainText;
    private TextView tv_hintText;
    private EditText tv_editText;
    private ImageView rignt_arrow;
    private ImageView rignt_clear;
    public ImageView iv_capture;
    private View view_bottom;
    private TextView tv_desc_text;

    /**
     * Holds value() across a load call in hintText, enable and disable, and is null otherwise.
     */
    String saveValue = null;

    /**
     * The subscription that toggles the clear icon. It is disposed before a new one is made, so
     * setClear and a repeated load leave only the newest one toggling.
     */
    private Disposable clearDisposable;

    public FormCellView(Context context) {
        super(context);
        init(context, null);
    }

    public TextView getTv_hintText() {
        return tv_hintText;
    }

    public FormCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FormCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor calls this. It inflates the layout into this LinearLayout, copies the
     * attributes into fields with the defaults shown, and recycles the TypedArray before finding
     * the child views. load then builds the view state. With attrs null, as from the one-argument
     * constructor, every field takes its default.
     */
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.form_cell_view, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormCellView);
        canClick = typedArray.getBoolean(R.styleable.FormCellView_canClick, false);
        bottomLine = typedArray.getBoolean(R.styleable.FormCellView_bottomLine, true);
        canEdit = typedArray.getBoolean(R.styleable.FormCellView_canEdit, true);
        clear = typedArray.getBoolean(R.styleable.FormCellView_clear, false);
        require = typedArray.getBoolean(R.styleable.FormCellView_require, false);
        mainText = typedArray.getString(R.styleable.FormCellView_mainText);
        hintText = typedArray.getString(R.styleable.FormCellView_hintText);

        imageRight = typedArray.getResourceId(R.styleable.FormCellView_imageRight, 0);

        waringText = typedArray.getString(R.styleable.FormCellView_waringText);

        inputType = typedArray.getInt(R.styleable.FormCellView_inputType, 1);

        maxLength = typedArray.getInt(R.styleable.FormCellView_maxLength, Integer.MAX_VALUE);

        typedArray.recycle();

        root = findViewById(R.id.root);
        tv_require_tag = findViewById(R.id.tv_require_tag);
        tv_mainText = findViewById(R.id.tv_mainText);
        tv_hintText = findViewById(R.id.tv_hintText);
        tv_editText = findViewById(R.id.tv_editText);
        rignt_arrow = findViewById(R.id.rignt_arrow);
        rignt_clear = findViewById(R.id.rignt_clear);
        iv_capture = findViewById(R.id.iv_capture);
        view_bottom = findViewById(R.id.view_bottom);
        tv_desc_text = findViewById(R.id.tv_desc_text);

        load();

    }

    public void load() {

        // Only 2 and 3 change the input type. Any other value, including the default 1, leaves the
        // EditText's type from the layout.
        switch (inputType) {
            case 2:
                tv_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                tv_editText.setInputType(
                        InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
        }

        // A new array replaces all filters on each load. With the default Integer.MAX_VALUE no
        // input is ever cut.
        tv_editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // INVISIBLE keeps the space the tag and the bottom line take in the layout, unlike GONE.
        if (require)
            tv_require_tag.setVisibility(VISIBLE);
        else
            tv_require_tag.setVisibility(INVISIBLE);
        if (bottomLine)
            view_bottom.setVisibility(VISIBLE);
        else
            view_bottom.setVisibility(INVISIBLE);

        if (!TextUtils.isEmpty(waringText)) {
            tv_desc_text.setVisibility(VISIBLE);
            tv_desc_text.setText(waringText);
        } else
            tv_desc_text.setVisibility(GONE);
        if (!TextUtils.isEmpty(mainText))
            tv_mainText.setText(mainText);
        // Both flags true shows tv_hintText with the arrow and no EditText or clear icon. canEdit
        // alone shows the EditText and the clear icon. canEdit false shows only tv_hintText,
        // whatever canClick is.
        if (canEdit) {
            if (canClick) {
                tv_editText.setVisibility(GONE);
                rignt_clear.setVisibility(GONE);
                rignt_arrow.setVisibility(VISIBLE);
                tv_hintText.setVisibility(VISIBLE);
                tv_hintText.setHint(hintText);
                tv_editText.setHint("");
            } else {
                tv_editText.setVisibility(VISIBLE);
                rignt_clear.setVisibility(VISIBLE);
                rignt_arrow.setVisibility(GONE);
                tv_hintText.setVisibility(GONE);
                tv_hintText.setText("");
                tv_editText.setHint(hintText);
            }

            // imageRight is 0 when the attribute is absent, because 0 is the default passed to
            // getResourceId, and then no image is shown.
            if (imageRight == 0)
                iv_capture.setVisibility(GONE);
            else {
                iv_capture.setVisibility(VISIBLE);
                iv_capture.setImageResource(imageRight);
            }
        } else {
            iv_capture.setVisibility(GONE);
            tv_editText.setVisibility(GONE);
            rignt_clear.setVisibility(GONE);
            rignt_arrow.setVisibility(GONE);
            tv_hintText.setVisibility(VISIBLE);
            tv_hintText.setHint(hintText);
            tv_editText.setHint("");
        }

        // The stream follows the same view that value() reads: the EditText in plain edit mode and
        // tv_hintText otherwise. The compose step casts the context to BaseActivity so the stream
        // ends at its DESTROY event. Any other context type makes the cast throw
        // ClassCastException.
        Observable<String> observables;

        if (canEdit && !canClick) {
            observables = RxTextView.textChanges(tv_editText).compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY)).map(new Function<Object, String>() {
                @Override
                public String apply(Object charSequence) throws Exception {
                    // A null or empty text becomes "", so subscribers always receive a non-null
                    // string.
                    if (charSequence == null || TextUtils.isEmpty(charSequence.toString())) {
                        return "";
                    } else {
                        return charSequence.toString();
                    }
                }
            });
        } else {
            observables = RxTextView.textChanges(tv_hintText).compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY)).map(new Function<Object, String>() {
                @Override
                public String apply(Object charSequence) throws Exception {
                    if (charSequence == null || TextUtils.isEmpty(charSequence.toString())) {
                        return "";
                    } else {
                        return charSequence.toString();
                    }
                }
            });
        }

        // Kept so that setClear and nomalObser use the stream built by the latest load.
        obserable = observables;

        // Each text change calls reset, which clears a shown error only when the text no longer
        // equals errString.
        observables.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                reset();
            }
        });

        // The old clear subscription is dropped before deciding again, so a cell switched away
        // from clear stops toggling the icon.
        if (clearDisposable != null)
            clearDisposable.dispose();
        if (clear) {
            rignt_clear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    value("");
                }
            });

            // RxTextView emits the current text on subscribe, so the icon shows or hides at once.
            // After that it stays visible only while there is text.
            observables.subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    clearDisposable = d;
                }

                @Override
                public void onNext(Object string) {
                    if (string == null || TextUtils.isEmpty(string.toString())) {
                        rignt_clear.setVisibility(GONE);
                    } else {
                        rignt_clear.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            rignt_clear.setVisibility(GONE);
        }

        // Only the non-editable mode makes tv_hintText selectable, so a read-only value can still
        // be copied.
        if (!canEdit) {
            tv_hintText.setTextIsSelectable(true);

        } else {
            tv_hintText.setTextIsSelectable(false);
        }

    }

    /**
     * Redoes just the clear part of load, using the stored stream. This relies on init's load
     * having set obserable first.
     */
    public void setClear(boolean isClear) {
        clear = isClear;

        if (clearDisposable != null)
            clearDisposable.dispose();
        if (clear) {
            rignt_clear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    value("");
                }
            });

            obserable.subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    clearDisposable = d;
                }

                @Override
                public void onNext(Object string) {
                    if (string == null || TextUtils.isEmpty(string.toString())) {
                        rignt_clear.setVisibility(GONE);
                    } else {
                        rignt_clear.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }else {
            rignt_clear.setVisibility(GONE);
        }

    }

    public String errString;

    /**
     * Stores the current value in errString, shows the message, and marks the label with colour
     * #f53d3d and fake bold. For example, error(msg) while the value is "12" stores "12". Typing
     * "123" then makes reset clear the error, while a change event that still reads "12" keeps it.
     */
    public void error(String error) {
        waringText = error;
        errString = value();

        if (!TextUtils.isEmpty(waringText)) {
            tv_desc_text.setVisibility(VISIBLE);
            tv_desc_text.setText(waringText);
        } else
            tv_desc_text.setVisibility(GONE);

        tv_mainText.setTextColor(Color.parseColor("#f53d3d"));
        tv_mainText.getPaint().setFakeBoldText(true);
    }

    public void reset() {

        // A null errString means no error is showing, so there is nothing to undo.
        if (errString == null) {
            //do nothing
        } else if (!errString.equals(value())) {
            tv_mainText.setTextColor(Color.parseColor("#444444"));
            tv_mainText.getPaint().setFakeBoldText(false);
            waringText = null;
            errString = null;

            tv_desc_text.setText("");
            tv_desc_text.setVisibility(GONE);
        }
    }

    /**
     * Clears the error look and state whatever the current value is, unlike reset, which first
     * compares the value with errString.
     */
    public void forceSet() {
        tv_mainText.setTextColor(Color.parseColor("#444444"));
        tv_mainText.getPaint().setFakeBoldText(false);
        waringText = null;
        errString = null;

        tv_desc_text.setText("");
        tv_desc_text.setVisibility(GONE);
    }

    /**
     * Saves the value, rebuilds through load, then writes the value back, because load empties
     * tv_hintText in plain edit mode.
     */
    public void hintText(String hintText) {
        this.hintText = hintText;
        saveValue = value();
        load();
        value(saveValue);
        saveValue = null;
    }

    /**
     * Reads the view the current mode shows. The EditText and the non-editable text are trimmed,
     * while the clickable text is returned as is.
     */
    public String value() {
        if (canEdit) {
            if (canClick)
                return tv_hintText.getText().toString();
            else
                return tv_editText.getText().toString().trim();
        } else {
            return tv_hintText.getText().toString().trim();
        }
    }

    private Observable<String> obserable;

    public Observable<String> nomalObser() {
        return obserable;
    }

    public void value(String value) {
        // null, empty, "null" and "NULL" all become "", so those strings never appear in the cell
        // as text.
        if (TextUtils.isEmpty(value) || "null".equals(value) || "NULL".equals(value))
            value = "";
        if (canEdit) {
            if (canClick)
                tv_hintText.setText(value);
            else
                tv_editText.setText(value);
        } else {
            tv_hintText.setText(value);
        }
    }

    public boolean checkValid() {
        return checkValid(false);
    }

    public boolean checkValid(boolean needShowToast) {
        // value() is trimmed again here, so text made only of spaces counts as empty. The toast
        // joins mainText with a "cannot be empty" suffix in Chinese.
        if (require && TextUtils.isEmpty(value().trim())) {
            if (needShowToast)
                Toast.show(mainText + "不能为空！");
            return false;
        }
        return true;
    }

    public void bottomLine(boolean bottomLine) {
        this.bottomLine = bottomLine;
        if (bottomLine)
            view_bottom.setVisibility(VISIBLE);
        else
            view_bottom.setVisibility(INVISIBLE);
    }

    public String getMainText() {
        return mainText;
    }

    public TextView getMainTextView() {
        return tv_mainText;
    }

    /**
     * Switches mode and keeps both the value and any shown error. errString is nulled around load
     * and value(saveValue), so the change events they cause reach reset with no error to compare
     * and leave the error alone. errString is then restored.
     */
    public void enable() {
        saveValue = value();
        canEdit = true;
        String shownError = errString;
        errString = null;
        load();
        value(saveValue);
        errString = shownError;
        saveValue = null;
    }

    /**
     * Same as enable, but switches to the non-editable mode, where the value is shown in
     * tv_hintText.
     */
    public void disable() {
        saveValue = value();
        canEdit = false;
        String shownError = errString;
        errString = null;
        load();
        value(saveValue);
        errString = shownError;
        saveValue = null;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            enable();
        } else {
            disable();
        }
    }

    public EditText editview() {
        return tv_editText;
    }

    /**
     * Delegates to setRequireOnly, which only updates the flag and the tag's visibility.
     */
    public void setRequire(boolean require) {
        setRequireOnly(require);
    }

    public void setRequireOnly(boolean require) {
        this.require = require;
        if (this.require)
            tv_require_tag.setVisibility(VISIBLE);
        else
            tv_require_tag.setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //放置子控件
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //测量完成，放置完成，开始绘制
        super.onDraw(canvas);
    }

    /**
     * True only in the clickable mode, which shows tv_hintText with the arrow instead of an
     * EditText.
     */
    public boolean canSelect() {
        return canEdit && canClick;
    }
}
