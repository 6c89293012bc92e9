/*
 * Runs one fixed dialog action per click, picked by kind through a chain of comparisons. Every
 * action works on static state held by a dialog class rather than on the clicked view. Most
 * actions first invoke that class's stored callback, if set, with a fixed argument. They then
 * close the dialog, either through a companion hide() or reset() call or by clearing the class's
 * showing flag and calling a method on its shared instance. Values 0 to 23 each have a branch, and
 * any other value, negatives included, takes the last branch, which reports false to
 * VendorServiceTypeDialog.
 */
package app.cart2;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.m_2;

import com.bridetix.puregold.ui.activity.main.home.vendor_corner.SolroRenActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dialog2.AccountDeletionDialog;
import app.dialog2.CaseInfoDialog;
import app.dialog2.DeliveryDialog;
import app.dialog2.DiscountIdAddDialog;
import app.dialog2.DiscountIdApplicationDialog;
import app.dialog2.DiscountIdRemoveDialog;
import app.dialog2.NoActiveCampaignDialog;
import app.dialog2.PerksNoCardNumberDialog;
import app.dialog2.PerksPaymentDialog;
import app.dialog2.PromoVoucherDialog;
import app.dialog2.RedeemDialogFragment;
import app.dialog2.ReferralMechanicsDialog;
import app.dialog2.ReferralRewardDialog;
import app.dialog2.ReplacementItemsDialog;
import app.dialog2.SaveFavoritesDialog;
import app.dialog2.SendFundsDialogFragment;
import app.dialog2.SuccessDialogFragment;
import app.dialog2.VendorServiceTypeDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several kinds share one dialog and differ only in the argument given to its callback: 5 and 6
 * report true and false to DiscountIdAddDialog.onResult, 16 and 17 do the same for
 * SendFundsDialogFragment.callback, and 23 and the fallback do it for
 * VendorServiceTypeDialog.callback.
 */
public final class SwitchClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int kind;

    /**
     * kind is final and set only here, so an instance performs the same action on every click.
     */
    public SwitchClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            int token = SolroRenActivity.INIT_TOKEN;
        } else if (i == 1) {
            // Kind 1 is the confirm path for AccountDeletionDialog. The callback runs before the
            // isShowing check, so it fires even when the dialog is already marked hidden.
            Function0<Unit> function0 = AccountDeletionDialog.onConfirm;
            if (function0 != null) {
                function0.invoke();
            }
            AccountDeletionDialog.Companion companion = AccountDeletionDialog.companion;
            // The flag is cleared and onConfirm nulled before the close call, so a repeated click
            // finds isShowing false and onConfirm null: it neither closes again nor re-runs the
            // callback.
            if (AccountDeletionDialog.isShowing) {
                AccountDeletionDialog.isShowing = false;
                AccountDeletionDialog.onConfirm = null;
                // A new instance is created when the field is null, so the k6(false, false) call
                // below has an object to run on.
                if (AccountDeletionDialog.instance == null) {
                    AccountDeletionDialog.instance = new AccountDeletionDialog();
                }
                m_2 dialog = AccountDeletionDialog.instance;
                if (dialog != null) {
                    dialog.k6(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            }
        } else if (i == 2) {
            // Kind 2 uses the same close steps as kind 1, but it clears onConfirm without ever
            // invoking it.
            AccountDeletionDialog.Companion companion2 = AccountDeletionDialog.companion;
            if (AccountDeletionDialog.isShowing) {
                AccountDeletionDialog.isShowing = false;
                AccountDeletionDialog.onConfirm = null;
                if (AccountDeletionDialog.instance == null) {
                    AccountDeletionDialog.instance = new AccountDeletionDialog();
                }
                m_2 dialog = AccountDeletionDialog.instance;
                if (dialog != null) {
                    dialog.k6(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            }
        } else if (i == 3) {
            // Kind 3 only hides CaseInfoDialog through its companion, and no callback is read.
            CaseInfoDialog.Companion companion3 = CaseInfoDialog.companion;
            CaseInfoDialog.Companion.hide();
        } else if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    if (i != 7) {
                        if (i != 8) {
                            if (i != 9) {
                                if (i != 10) {
                                    // This point is reached only when kind is outside 0 to 10.
                                    // Kinds 11 to 23 are tested here in order, and everything else
                                    // falls to the final else.
                                    if (i == 11) {
                                        // Kind 11 hides NoActiveCampaignDialog without running its
                                        // callback, unlike kind 10, which runs it first.
                                        NoActiveCampaignDialog.Companion companion4 = NoActiveCampaignDialog.companion;
                                        NoActiveCampaignDialog.Companion.hide();
                                    } else if (i == 12) {
                                        // Kind 12 hides PerksNoCardNumberDialog through its
                                        // Toggler, with no callback involved.
                                        PerksNoCardNumberDialog.Toggler toggler = PerksNoCardNumberDialog.toggler;
                                        PerksNoCardNumberDialog.Toggler.hide();
                                    } else if (i == 13) {
                                        // Kind 13 runs PerksPaymentDialog.callback. Then, only
                                        // when the dialog is marked showing, it clears the flag
                                        // and the callback and calls j6() on the shared instance,
                                        // creating it first if needed.
                                        Function0<Unit> function02 = PerksPaymentDialog.callback;
                                        if (function02 != null) {
                                            function02.invoke();
                                        }
                                        PerksPaymentDialog.Toggler toggler2 = PerksPaymentDialog.toggler;
                                        if (PerksPaymentDialog.isShowing) {
                                            PerksPaymentDialog.isShowing = false;
                                            PerksPaymentDialog.callback = null;
                                            if (PerksPaymentDialog.instance == null) {
                                                PerksPaymentDialog.instance = new PerksPaymentDialog();
                                            }
                                            m_2 dialog = PerksPaymentDialog.instance;
                                            if (dialog != null) {
                                                dialog.j6();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        }
                                    } else if (i == 14) {
                                        // Kind 14 hides PromoVoucherDialog through its Controller,
                                        // with no callback involved.
                                        PromoVoucherDialog.Controller controller = PromoVoucherDialog.controller;
                                        PromoVoucherDialog.Controller.hide();
                                    } else if (i == 15) {
                                        // Kind 15 logs the pending flag at error level on every
                                        // click before checking it, so the log shows false on
                                        // clicks that close nothing.
                                        SuccessDialogFragment.Companion companion5 = SuccessDialogFragment.companion;
                                        StringBuilder sb = new StringBuilder();
                                        sb.append("isShown : ");
                                        sb.append(SuccessDialogFragment.pending);
                                        Log.e("onClick", sb.toString());
                                        SuccessDialogFragment.Companion companion7 = SuccessDialogFragment.companion;
                                        // pending serves as the showing flag for this dialog.
                                        // Clearing it together with label before the close means a
                                        // repeated click skips the close.
                                        if (SuccessDialogFragment.pending) {
                                            SuccessDialogFragment.pending = false;
                                            SuccessDialogFragment.label = null;
                                            if (SuccessDialogFragment.instance == null) {
                                                SuccessDialogFragment.instance = new SuccessDialogFragment();
                                            }
                                            m_2 dialog = SuccessDialogFragment.instance;
                                            if (dialog != null) {
                                                dialog.k6(false, false);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        }
                                    } else if (i == 16) {
                                        // Kinds 16 and 17 differ only in the Boolean handed to
                                        // SendFundsDialogFragment.callback: TRUE for 16 and FALSE
                                        // for 17. In both, the callback runs before hide() and is
                                        // not cleared here.
                                        Function1<Boolean, Unit> function1 = SendFundsDialogFragment.callback;
                                        if (function1 != null) {
                                            function1.invoke(Boolean.TRUE);
                                        }
                                        SendFundsDialogFragment.Companion companion8 = SendFundsDialogFragment.companion;
                                        SendFundsDialogFragment.Companion.hide();
                                    } else if (i == 17) {
                                        Function1<Boolean, Unit> function12 = SendFundsDialogFragment.callback;
                                        if (function12 != null) {
                                            function12.invoke(Boolean.FALSE);
                                        }
                                        SendFundsDialogFragment.Companion companion9 = SendFundsDialogFragment.companion;
                                        SendFundsDialogFragment.Companion.hide();
                                    } else if (i == 18) {
                                        // Kind 18 reports an empty string to onRedeem, then calls
                                        // reset() instead of hide().
                                        Function1<String, Unit> function13 = RedeemDialogFragment.onRedeem;
                                        if (function13 != null) {
                                            function13.invoke("");
                                        }
                                        RedeemDialogFragment.Companion companion = RedeemDialogFragment.companion;
                                        RedeemDialogFragment.Companion.reset();
                                    } else if (i == 19) {
                                        // Kinds 19 and 21 close their dialogs without any
                                        // callback. Only the isShowing flag is cleared before j6()
                                        // runs on the shared instance, and nothing happens when
                                        // the flag is already false.
                                        ReferralMechanicsDialog.Companion companion10 = ReferralMechanicsDialog.Companion;
                                        if (ReferralMechanicsDialog.isShowing) {
                                            ReferralMechanicsDialog.isShowing = false;
                                            if (ReferralMechanicsDialog.instance == null) {
                                                ReferralMechanicsDialog.instance = new ReferralMechanicsDialog();
                                            }
                                            m_2 dialog = ReferralMechanicsDialog.instance;
                                            if (dialog != null) {
                                                dialog.j6();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        }
                                    } else if (i == 20) {
                                        // Kind 20 runs onDismiss, but clears it only when the
                                        // dialog is marked showing. When isShowing is already
                                        // false, the callback stays set and runs again on the next
                                        // click.
                                        Function0<Unit> function03 = ReferralRewardDialog.onDismiss;
                                        if (function03 != null) {
                                            function03.invoke();
                                        }
                                        ReferralRewardDialog.Companion companion11 = ReferralRewardDialog.companion;
                                        if (ReferralRewardDialog.isShowing) {
                                            ReferralRewardDialog.isShowing = false;
                                            ReferralRewardDialog.onDismiss = null;
                                            if (ReferralRewardDialog.instance == null) {
                                                ReferralRewardDialog.instance = new ReferralRewardDialog();
                                            }
                                            m_2 dialog = ReferralRewardDialog.instance;
                                            if (dialog != null) {
                                                dialog.j6();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        }
                                    } else if (i == 21) {
                                        ReplacementItemsDialog.Companion companion12 = ReplacementItemsDialog.companion;
                                        if (ReplacementItemsDialog.isShowing) {
                                            ReplacementItemsDialog.isShowing = false;
                                            if (ReplacementItemsDialog.instance == null) {
                                                ReplacementItemsDialog.instance = new ReplacementItemsDialog();
                                            }
                                            m_2 dialog = ReplacementItemsDialog.instance;
                                            if (dialog != null) {
                                                dialog.j6();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                        }
                                    } else if (i == 22) {
                                        // Kind 22 runs SaveFavoritesDialog.callback, if set,
                                        // before hide(), and leaves the callback in place.
                                        Function0<Unit> function04 = SaveFavoritesDialog.callback;
                                        if (function04 != null) {
                                            function04.invoke();
                                        }
                                        SaveFavoritesDialog.Companion companion13 = SaveFavoritesDialog.companion;
                                        SaveFavoritesDialog.Companion.hide();
                                    } else if (i == 23) {
                                        // Kind 23 passes TRUE to VendorServiceTypeDialog.callback.
                                        // The else below passes FALSE and catches every kind not
                                        // matched earlier, for example 24 or -1.
                                        Function1<Boolean, Unit> function14 = VendorServiceTypeDialog.callback;
                                        if (function14 != null) {
                                            function14.invoke(Boolean.TRUE);
                                        }
                                        VendorServiceTypeDialog.Companion companion14 = VendorServiceTypeDialog.companion;
                                        VendorServiceTypeDialog.Companion.hide();
                                    } else {
                                        Function1<Boolean, Unit> function15 = VendorServiceTypeDialog.callback;
                                        if (function15 != null) {
                                            function15.invoke(Boolean.FALSE);
                                        }
                                        VendorServiceTypeDialog.Companion companion15 = VendorServiceTypeDialog.companion;
                                        VendorServiceTypeDialog.Companion.hide();
                                    }
                                } else {
                                    // Kind 10 runs NoActiveCampaignDialog.callback, if set, before
                                    // hide(). The callback is not cleared here, so a later kind 10
                                    // click runs it again.
                                    NoActiveCampaignDialog.Companion companion16 = NoActiveCampaignDialog.companion;
                                    Function0<Unit> function05 = NoActiveCampaignDialog.callback;
                                    if (function05 != null) {
                                        function05.invoke();
                                    }
                                    NoActiveCampaignDialog.Companion.hide();
                                }
                            } else {
                                // Kind 9 runs DiscountIdRemoveDialog.callback before hiding. Kind
                                // 8, handled just below, hides the same dialog without it.
                                DiscountIdRemoveDialog.Companion companion17 = DiscountIdRemoveDialog.companion;
                                Function0<Unit> function06 = DiscountIdRemoveDialog.callback;
                                if (function06 != null) {
                                    function06.invoke();
                                }
                                DiscountIdRemoveDialog.Companion.hide();
                            }
                        } else {
                            // Kind 8 only hides DiscountIdRemoveDialog.
                            DiscountIdRemoveDialog.Companion companion18 = DiscountIdRemoveDialog.companion;
                            DiscountIdRemoveDialog.Companion.hide();
                        }
                    } else {
                        // Kind 7 closes DiscountIdApplicationDialog only when isShowing is true.
                        // It clears the flag first and creates the instance if the field is null.
                        DiscountIdApplicationDialog.Companion companion19 = DiscountIdApplicationDialog.companion;
                        if (DiscountIdApplicationDialog.isShowing) {
                            DiscountIdApplicationDialog.isShowing = false;
                            if (DiscountIdApplicationDialog.instance == null) {
                                DiscountIdApplicationDialog.instance = new DiscountIdApplicationDialog();
                            }
                            m_2 dialog = DiscountIdApplicationDialog.instance;
                            if (dialog != null) {
                                dialog.j6();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Kind 6 reports FALSE to DiscountIdAddDialog.onResult. Kind 5, just below,
                    // reports TRUE, and both then hide the dialog.
                    Function1<Boolean, Unit> function16 = DiscountIdAddDialog.onResult;
                    if (function16 != null) {
                        function16.invoke(Boolean.FALSE);
                    }
                    DiscountIdAddDialog.Companion companion20 = DiscountIdAddDialog.companion;
                    DiscountIdAddDialog.Companion.hide();
                }
            } else {
                Function1<Boolean, Unit> function17 = DiscountIdAddDialog.onResult;
                if (function17 != null) {
                    function17.invoke(Boolean.TRUE);
                }
                DiscountIdAddDialog.Companion companion21 = DiscountIdAddDialog.companion;
                DiscountIdAddDialog.Companion.hide();
            }
        } else {
            // Kind 4 closes DeliveryDialog. When it is marked showing, both the flag and the
            // stored html are cleared before k6(false, false) is called on the instance.
            DeliveryDialog.Companion companion22 = DeliveryDialog.Companion;
            if (DeliveryDialog.isShowing) {
                DeliveryDialog.isShowing = false;
                DeliveryDialog.html = null;
                if (DeliveryDialog.instance == null) {
                    DeliveryDialog.instance = new DeliveryDialog();
                }
                m_2 dialog = DeliveryDialog.instance;
                if (dialog != null) {
                    dialog.k6(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            }
        }
    }
}
