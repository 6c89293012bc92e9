/*
 * Holds the views of one FAQ list entry and two variables, the FAQ model and the adapter used as
 * its handler. The views are an image, a category text, a chat container with its title,
 * description and link button, and a question-and-answer container. A subclass supplies the views
 * through the constructor and implements setFaq.
 */
package app.binding;

import android.view.View;
import app.adapter.FaqAdapter;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.FaqModel;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that FaqListItemBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseFaqBinding extends ViewDataBinding {
    public final AppCompatImageView askSallyImage;
    public final AppCompatTextView categoryView;
    public final ConstraintLayout faqChatContainer;
    public final AppCompatTextView faqChatDescription;
    public final MaterialButton linkButton;
    public final AppCompatTextView faqChatTitle;
    public final LinearLayout faqQuestionAndAnswerContainer;
    /**
     * The constructor stores only views, so faqHandler and faq stay null until assigned.
     */
    public FaqAdapter faqHandler;
    public FaqModel faq;

    public BaseFaqBinding(Object bindingComponent, View root, AppCompatImageView askSallyImage, AppCompatTextView categoryView, ConstraintLayout faqChatContainer, AppCompatTextView faqChatDescription, MaterialButton linkButton, AppCompatTextView faqChatTitle, LinearLayout faqQuestionAndAnswerContainer) {
        // The 1 gives the superclass one observable field slot, which a subclass can use for the
        // FAQ model.
        super(bindingComponent, root, 1);
        this.askSallyImage = askSallyImage;
        this.categoryView = categoryView;
        this.faqChatContainer = faqChatContainer;
        this.faqChatDescription = faqChatDescription;
        this.linkButton = linkButton;
        this.faqChatTitle = faqChatTitle;
        this.faqQuestionAndAnswerContainer = faqQuestionAndAnswerContainer;
    }

    /**
     * The only abstract method, so every subclass must define how a new FAQ model is taken in.
     */
    public abstract void setFaq(FaqModel Faq);
}
