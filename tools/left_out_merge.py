#!/usr/bin/env python3
"""git merge driver for left-out.txt, path by path: a path listed at the merge base stays listed only if
both sides keep it; a path that either side newly lists stays listed. (The lead's build check after a
merge takes out again each path that a side had brought in and that compiles.)"""
import sys
def load(p):
    d={}
    for l in open(p,encoding='utf-8'):
        if l.strip():
            k=l.split('#',1)[0].strip(); d[k]=l.rstrip('\n')
    return d
O,A,B=map(load,sys.argv[1:4])
out={}
for k in set(O)|set(A)|set(B):
    if k in O:
        if k in A and k in B: out[k]=B[k] if B[k]!=O[k] else A[k]
    elif k in A or k in B:
        out[k]=A.get(k) or B.get(k)
with open(sys.argv[2],'w',encoding='utf-8') as f:
    for k in sorted(out): f.write(out[k]+'\n')
