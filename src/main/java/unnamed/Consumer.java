/*
 * Callback that takes one value of type T and returns nothing.
 */
package unnamed;

/**
 * Consumer<T>接口是一个消费性接口，泛型是什么类型，我们就能使用该类型的对象<br>
 * 不要求有返回结果，但是让我们处理一些其他的事情
 */
public interface Consumer<T> {
    void accept(T t);
}
