/*
 * Provides a card view that inflates its own layout of two images and three text lines and fills
 * them from XML attributes when it is created. Afterwards the setters replace the images by
 * drawable resource id and the texts by string. getText reads back the first text line.
 */
package com.android.phonecleaner.utils.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.phonecleaner.R;

public final class AppCleanerCard extends ConstraintLayout {
    private final ImageView endImage;
    private final TextView primaryText;
    private final TextView secondaryText;
    private final TextView tertiaryText;
    private final ImageView startImage;

    public AppCleanerCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with the card as root attaches the layout's children to it, so this must run
        // before the findViewById lookups below, which search those children.
        View.inflate(context, R.layout.app_cleaner_cardview, this);
        View startView = findViewById(R.id.ivStartCleanerCard);
        this.startImage = (ImageView) startView;
        View endView = findViewById(R.id.ivEndCleanerCard);
        this.endImage = (ImageView) endView;
        View primaryView = findViewById(R.id.tvCleanerCard);
        this.primaryText = (TextView) primaryView;
        View secondaryView = findViewById(R.id.tv2CleanerCard);
        this.secondaryText = (TextView) secondaryView;
        View tertiaryView = findViewById(R.id.tv3CleanerCard);
        this.tertiaryText = (TextView) tertiaryView;
        // An attribute left out of the XML yields null, which clears that image or leaves that
        // text empty.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppCleanerCard);
        this.startImage.setImageDrawable(attributes.getDrawable(R.styleable.AppCleanerCard_start_icon));
        this.endImage.setImageDrawable(attributes.getDrawable(R.styleable.AppCleanerCard_end_icon));
        this.primaryText.setText(attributes.getString(R.styleable.AppCleanerCard_text));
        this.secondaryText.setText(attributes.getString(R.styleable.AppCleanerCard_text2));
        this.tertiaryText.setText(attributes.getString(R.styleable.AppCleanerCard_text3));
        // The TypedArray is recycled once every attribute has been read, so no attribute reads may
        // follow this line.
        attributes.recycle();
    }

    /**
     * Returns the primary text as a plain String, dropping any styling.
     */
    public final String getText() {
        return this.primaryText.getText().toString();
    }

    /**
     * Takes a drawable resource id, replacing any drawable set from XML.
     */
    public final void setEndImage(int i) {
        this.endImage.setImageResource(i);
    }

    public final void setStartImage(int i) {
        this.startImage.setImageResource(i);
    }

    public final void setText(String str) {
        this.primaryText.setText(str);
    }

    public final void setText2(String str) {
        this.secondaryText.setText(str);
    }

    public final void setText3(String str) {
        this.tertiaryText.setText(str);
    }
}
