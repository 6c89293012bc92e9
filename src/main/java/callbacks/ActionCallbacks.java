/*
 * Declares four parameterless callbacks, one per action, that an implementer must supply.
 */
package callbacks;

public interface ActionCallbacks {
    void onFirstAction();
    void onFourthAction();
    void onSecondAction();
    void onThirdAction();
}
