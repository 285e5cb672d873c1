package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InstanceFactory implements ViewModelProvider.Factory {

    // Shared instance of this stateless factory.
    public static InstanceFactory instance;

    /**
     * Creates a new instance of the requested class.
     * @throws RuntimeException if the instance can't be created.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // Needs an accessible no-argument constructor. An exception thrown by the constructor
            // itself passes through without the wrapping below.
            return modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
