package unnamed;

/**
 * The model that ViewModelBinding binds into its layout's variables; the binding keeps it.
 */
public class BindingModel {
}
