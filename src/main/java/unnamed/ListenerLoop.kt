package unnamed

internal suspend fun SequenceScope<ChildEntry>.ListenerLoop(s: NodeOwner) {
    // A single child is yielded alone; an open state with no nodes yields nothing.
    when (val element = s.currentState()) {
        is ChildNode -> yield(element.child)
        is OpenState -> {
            val tail = element.nodes() ?: return
            // Walk the ring from the node after the head until it comes back to the head.
            var node = tail.nextLink() as RingNode
            while (node != tail) {
                if (node is ChildNode) yield(node.child)
                node = node.nextNode()
            }
        }
    }
}
