// Replacement for LabelsView (com.donkingliang.labels, not served): a wrapping group of selectable text labels.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends LinearLayout {

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private SelectType selectType = SelectType.NONE;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(20, 10, 20, 10);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setTag(labels.get(i));
            final int position = i;
            label.setOnClickListener(v -> select(position));
            addView(label);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !labels.isEmpty()) {
            getChildAt(0).setSelected(true);
        }
    }

    private void select(int position) {
        TextView label = (TextView) getChildAt(position);
        if (selectType == SelectType.NONE || (label.isSelected() && selectType == SelectType.SINGLE_IRREVOCABLY)) {
            return;
        }
        boolean select = !label.isSelected();
        if (selectType != SelectType.MULTI) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
        }
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getTag(), select, position);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }
}
