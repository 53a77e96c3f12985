/*
 * Keeps the newest items in insertion order up to a fixed capacity, dropping the oldest first and
 * handing each dropped item to an optional listener. Null items are never stored, so a null from
 * peek, poll or the drain loop means the queue is empty.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 定长队列，容量满时移除最早的元素并通知监听器
 */
public class BoundedQueue<T> {

	public interface EvictionListener<T> {
		void onEvict(T item);
	}

	private int capacity;
	private EvictionListener<T> evictionListener;
	private Deque<T> queue = new LinkedList<>();

	/**
	 * A non-positive maxCapacity leaves capacity at 0, and then every add evicts all earlier
	 * items, so the queue holds only the newest one.
	 */
	public BoundedQueue(int maxCapacity) {
		if (maxCapacity > 0) {
			capacity = maxCapacity;
		}
	}

	public BoundedQueue(int maxCapacity, EvictionListener<T> listener) {
		this(maxCapacity);
		if (listener != null) {
			evictionListener = listener;
		}
	}

	public void add(T item) {
		if (item != null) {
			// Evicts oldest-first before appending: with capacity 3 and three items, adding a
			// fourth polls the first one and reports it to the listener.
			while (!queue.isEmpty() && queue.size() >= capacity) {
				T evicted = queue.poll();
				if (evictionListener != null) {
					evictionListener.onEvict(evicted);
				}
			}
			queue.add(item);
		}
	}

	public List<T> drainAll() {
		List<T> result = new ArrayList<>(queue.size());
		T item;
		while ((item = queue.peek()) != null) {
			result.add(queue.poll());
		}
		return result;
	}

	public T peek() {
		return queue.peek();
	}

	public T peekLast() {
		return queue.peekLast();
	}

	public T poll() {
		return queue.pollFirst();
	}

	public void clear() {
		queue.clear();
	}

	public List<T> snapshot() {
		return new ArrayList<>(queue);
	}

	public int size() {
		return queue.size();
	}
}
