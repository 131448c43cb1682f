package lorvilia.opencart.mobikul;

/**
 * The home binding's "context" variable (HomeBinding.setContext): a value the binding only keeps.
 */
public class DataModel {
}
