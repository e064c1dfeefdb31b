/*
 * Binds the fragment_languages layout to typed fields for twelve of its child views: a search
 * field and its container, image views, text views, a RecyclerView and a plain View for the
 * toolbar. inflate builds the tree without attaching it, optionally adds it to the parent, then
 * hands the root to bind. bind looks up each id in a fixed order and either constructs the object
 * or throws, naming the first absent view. The instance holds only final references and changes
 * none of the views.
 */
package com.android.phonecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLanguagesBinding {
    @NonNull
    public final ConstraintLayout SearchBar;
    @NonNull
    public final TextView allLang;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnSearchback;
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView langis;
    @NonNull
    public final RecyclerView languageRv;
    @NonNull
    public final ImageView noLangFoundImg;
    @NonNull
    public final TextView noLangFoundText;
    @NonNull
    public final EditText searchText;
    @NonNull
    public final TextView selectedLang;
    @NonNull
    public final View toolbar;
    /**
     * Same root that bind received, cast to ConstraintLayout; getRoot returns it so the caller can
     * place the whole tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after all twelve lookups succeed, so every public field here is
     * non-null from the start.
     */
    private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout SearchBar,
                                     @NonNull TextView allLang, @NonNull ImageView btnBack,
                                     @NonNull ImageView btnSearchback, @NonNull TextView heading, @NonNull TextView langis,
                                     @NonNull RecyclerView languageRv, @NonNull ImageView noLangFoundImg,
                                     @NonNull TextView noLangFoundText, @NonNull EditText searchText,
                                     @NonNull TextView selectedLang, @NonNull View toolbar) {
        this.rootView = rootView;
        this.SearchBar = SearchBar;
        this.allLang = allLang;
        this.btnBack = btnBack;
        this.btnSearchback = btnSearchback;
        this.heading = heading;
        this.langis = langis;
        this.languageRv = languageRv;
        this.noLangFoundImg = noLangFoundImg;
        this.noLangFoundText = noLangFoundText;
        this.searchText = searchText;
        this.selectedLang = selectedLang;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, so the returned view
        // is the layout's own root rather than the parent.
        @NonNull View root = inflater.inflate(R.layout.fragment_languages, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the view is added after the
            // parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguagesBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, when the chain stops at a null, it still holds that
        // view's id for the error message.
        int id;
        missingId: {
            // The lookup order is fixed, from Search_bar to toolbar; if several views are missing,
            // only the first one in this order is reported.
            id = R.id.Search_bar;
            @Nullable ConstraintLayout SearchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.Search_bar);
            if (SearchBar != null) {
                id = R.id.allLang;
                @Nullable TextView allLang = (TextView) ViewBindings.findChildViewById(rootView, R.id.allLang);
                if (allLang != null) {
                    id = R.id.btnBack;
                    @Nullable ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
                    if (btnBack != null) {
                        id = R.id.btn_searchback;
                        @Nullable ImageView btnSearchback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_searchback);
                        if (btnSearchback != null) {
                            id = R.id.heading;
                            @Nullable TextView heading = (TextView) ViewBindings.findChildViewById(rootView, R.id.heading);
                            if (heading != null) {
                                id = R.id.langis;
                                @Nullable TextView langis = (TextView) ViewBindings.findChildViewById(rootView, R.id.langis);
                                if (langis != null) {
                                    id = R.id.language_rv;
                                    @Nullable RecyclerView languageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.language_rv);
                                    if (languageRv != null) {
                                        id = R.id.noLangFoundImg;
                                        @Nullable ImageView noLangFoundImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.noLangFoundImg);
                                        if (noLangFoundImg != null) {
                                            id = R.id.noLangFoundText;
                                            @Nullable TextView noLangFoundText = (TextView) ViewBindings.findChildViewById(rootView, R.id.noLangFoundText);
                                            if (noLangFoundText != null) {
                                                id = R.id.search_text;
                                                @Nullable EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, R.id.search_text);
                                                if (searchText != null) {
                                                    id = R.id.selectedLang;
                                                    @Nullable TextView selectedLang = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectedLang);
                                                    if (selectedLang != null) {
                                                        id = R.id.toolbar;
                                                        // Unlike the other lookups this one has no cast, so
                                                        // a view of any type with this id is accepted as the
                                                        // toolbar.
                                                        @Nullable View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            // Reached only when all twelve lookups returned
                                                            // views; an earlier cast throws ClassCastException
                                                            // before this point if a found view has a different
                                                            // class.
                                                            return new FragmentLanguagesBinding((ConstraintLayout) rootView,
                                                                    SearchBar, allLang, btnBack, btnSearchback, heading,
                                                                    langis, languageRv, noLangFoundImg, noLangFoundText,
                                                                    searchText, selectedLang, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each failed check falls through to this break, which leaves the labelled block and
            // moves on to building the error.
            break missingId;
        }
        // The local variable shares the block label's name, which Java allows because labels and
        // variables are kept apart. For example, if language_rv is absent, the first six lookups
        // succeed, id holds R.id.language_rv, and its package:id/entry name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }
}
