/*
 * Pairs a converter, which reports a Type and converts a Call<R> into a T, with an abstract
 * factory that creates one from a return type, its annotations and the Retrofit instance.
 */
package unnamed;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface TypedConverter<R, T> {
    Type getType();

    T convert(Call<R> source);

    abstract class ConverterFactory {
        public ConverterFactory() {
        }

        public abstract TypedConverter<?, ?> createConverter(Type returnType, Annotation[] annotations, Retrofit retrofit);
    }
}
