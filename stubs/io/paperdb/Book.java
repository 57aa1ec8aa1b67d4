// Stands in for PaperDB's Book (io.paperdb.Book): one Kryo-written file per key, so entries outlive activities and the process.
package io.paperdb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Book {

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    private static Kryo kryo() {
        Kryo kryo = new Kryo();
        kryo.setRegistrationRequired(false);
        kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        return kryo;
    }

    public synchronized <T> Book write(String key, T value) {
        dir.mkdirs();
        // Writes straight over the file, while PaperDB keeps a backup to restore after a failed
        // write and rejects a null value, which this stores.
        try (Output out = new Output(new FileOutputStream(new File(dir, key + ".pt")))) {
            kryo().writeClassAndObject(out, value);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save key: " + key, e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = new File(dir, key + ".pt");
        if (!file.exists()) return null;
        try (Input in = new Input(new FileInputStream(file))) {
            return (T) kryo().readClassAndObject(in);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read key: " + key, e);
        }
    }

    public synchronized void destroy() {
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
