package random.api

import contract.IPicker

/**
 * Adds no members of its own beyond those of BaseView; as an IPicker it takes the do-nothing
 * PickerPresenter.
 */
public interface ReferralCodeView : IPicker {

}
