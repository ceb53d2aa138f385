/*
 * Demonstrates how java.util.function.Function chains: andThen applies the receiver first and then
 * its argument, compose applies the argument first, and identity returns its input unchanged, with
 * each result printed from main.
 */
package pro.skywalking.stream;

import java.util.function.Function;

public class FunctionUtil {

    public static void main(String[] args) {


        Function<Integer, Integer> times2 = e -> e * 2;
        Function<Integer, Integer> square = e -> e * e;
        // andThen runs times2 first, then square: 3*2=6, 6*6=36.
        int value = times2.andThen(square).apply(3);
        System.out.println("andThen value=" + value);
        // compose runs square first, then times2: 3*3=9, 9*2=18.
        int value2 = times2.compose(square).apply(3);
        System.out.println("compose value2=" + value2);
        Object s = Function.identity().apply("huohuo");
        System.out.println(s);
        //先将字符串“huohuo”作为 identity()方法的参数；然后调用此方法返回T类型的对象，“huohuo”作为Function的apply方法的参数，结果是相同的；常用在stream流的map中。
        Function<Integer, Integer> times3 = n -> n * 3;
        Function<Integer, Integer> squared = n -> n * n;
        //输出 9
        System.out.println(times3.apply(3));
        //先乘除再平方，输出 81，为什么？
        System.out.println(times3.andThen(squared).apply(3));
        //先平方再乘除，输出 27，为什么？
        System.out.println(times3.compose(squared).apply(3));

    }

}
